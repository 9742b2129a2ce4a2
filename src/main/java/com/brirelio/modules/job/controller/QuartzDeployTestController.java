/*
 * Six POST endpoints under /swap-api/quartz/noauth (up, db, redis, es, busi, mq) that a check run
 * after deployment can call. Each handler builds its own JSONObject with rc set to "1" and rm set
 * to an empty string, and returns it through BusiResponseBody. No state is shared between them,
 * and all six give the same answer.
 */
package com.brirelio.modules.job.controller;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.annotation.BusiResponseBody;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 组件定时器，用于部署后检测组件是否正常启动
 */
@RestController
@RequestMapping("/swap-api/quartz/noauth")
public class QuartzDeployTestController {

  @PostMapping("up")
  @BusiResponseBody
  public Object probeUp() {
    // A new object is built on every call, so no response body is shared between requests.
    JSONObject jsonObject = new JSONObject();
    // Every handler in this class sets rc to "1", so a caller gets the same code from all six
    // paths.
    jsonObject.put("rc", "1");
    jsonObject.put("rm", "");
    return jsonObject;
  }

  @PostMapping("db")
  @BusiResponseBody
  public Object probeDb() {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("rc", "1");
    jsonObject.put("rm", "");
    return jsonObject;
  }

  @PostMapping("redis")
  @BusiResponseBody
  public Object probeRedis() {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("rc", "1");
    jsonObject.put("rm", "");
    return jsonObject;
  }

  @PostMapping("es")
  @BusiResponseBody
  public Object probeEs() {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("rc", "1");
    jsonObject.put("rm", "");
    return jsonObject;
  }

  @PostMapping("busi")
  @BusiResponseBody
  public Object probeBusi() {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("rc", "1");
    jsonObject.put("rm", "");
    return jsonObject;
  }

  @PostMapping("mq")
  @BusiResponseBody
  public Object probeMq() {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("rc", "1");
    jsonObject.put("rm", "");
    return jsonObject;
  }
}
