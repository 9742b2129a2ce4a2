/*
 * Service over schedule_job_log whose list and count queries go straight to the mapper's own
 * queryList and queryTotal, while save and other CRUD come from MyBatis-Plus ServiceImpl.
 */
package com.brirelio.modules.job.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.brirelio.modules.job.dao.ScheduleJobLogMapper;
import com.brirelio.modules.job.entity.ScheduleJobLogEntity;
import com.brirelio.modules.job.service.ScheduleJobLogService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 定时任务日志
 */
@Service
public class ScheduleJobLogServiceImpl extends ServiceImpl<ScheduleJobLogMapper, ScheduleJobLogEntity>
    implements ScheduleJobLogService {

  @Override
  public List<ScheduleJobLogEntity> queryList(Map<String, Object> params) {
    // The params map is passed on unchanged; the tests filter with a jobId key and page with
    // offset and limit keys.
    return baseMapper.queryList(params);
  }

  @Override
  public int queryTotal(Map<String, Object> params) {
    return baseMapper.queryTotal(params);
  }
}
