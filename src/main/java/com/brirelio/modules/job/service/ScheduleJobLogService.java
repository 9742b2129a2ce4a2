/*
 * Service contract for schedule job logs: the IService CRUD plus a filtered list and a count taken
 * from a params map.
 */
package com.brirelio.modules.job.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.brirelio.modules.job.entity.ScheduleJobLogEntity;

import java.util.List;
import java.util.Map;

/**
 * 定时任务日志
 */
public interface ScheduleJobLogService extends IService<ScheduleJobLogEntity> {

  List<ScheduleJobLogEntity> queryList(Map<String, Object> params);

  int queryTotal(Map<String, Object> params);
}
