/*
 * One schedule_job row: the Spring bean and method to call, the string argument passed to it, and
 * its cron schedule.
 */
package com.brirelio.modules.job.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 定时任务
 */
@Data
@TableName("schedule_job")
public class ScheduleJobEntity {
  @TableId
  private Long jobId;
  private String beanName;
  private String methodName;
  private String params;
  private String cronExpression;
  /** 0 正常，1 暂停 */
  private Integer status;
}
