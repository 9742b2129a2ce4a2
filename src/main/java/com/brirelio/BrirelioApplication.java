/*
 * Boots the Spring application, scanning components under both the com.brirelio and
 * com.yqsmartcity package trees.
 */
package com.brirelio;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类
 */
@SpringBootApplication(scanBasePackages = {"com.brirelio", "com.yqsmartcity"})
public class BrirelioApplication {

  public static void main(String[] args) {
    SpringApplication.run(BrirelioApplication.class, args);
  }
}
