/*
 * Service contract for scheduled jobs: the IService CRUD plus a list and count query, saving a
 * job, and running, pausing or resuming a job by its id.
 */
package com.brirelio.modules.job.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.brirelio.modules.job.entity.ScheduleJobEntity;

import java.util.List;
import java.util.Map;

/**
 * 定时任务
 */
public interface ScheduleJobService extends IService<ScheduleJobEntity> {

  List<ScheduleJobEntity> queryList(Map<String, Object> params);

  int queryTotal(Map<String, Object> params);

  /**
   * Reports its outcome as a boolean, while run, pause and resume return nothing.
   */
  boolean saveScheduleJob(ScheduleJobEntity scheduleJob);

  /**
   * 立即执行
   */
  void run(Long jobId);

  /**
   * 暂停
   */
  void pause(Long jobId);

  /**
   * 恢复
   */
  void resume(Long jobId);

}
