/*
 * One schedule_job_log row per execution of a job, holding its job id, its outcome and, on
 * failure, the exception text.
 */
package com.brirelio.modules.job.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

import lombok.Data;

/**
 * 定时任务日志
 */
@Data
@TableName("schedule_job_log")
public class ScheduleJobLogEntity {
  @TableId
  private Long logId;
  private Long jobId;
  /** 0 成功，1 失败 */
  private Integer status;
  private String error;
  private Date createTime;
}
