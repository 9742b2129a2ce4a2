package com.brirelio.modules.job.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.brirelio.modules.job.entity.ScheduleJobLogEntity;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

/**
 * 定时任务日志
 */
@Mapper
public interface ScheduleJobLogMapper extends BaseMapper<ScheduleJobLogEntity> {

  /**
   * 查询列表
   */
  List<ScheduleJobLogEntity> queryList(Map<String, Object> params);

  /**
   * 查询总数
   */
  int queryTotal(Map<String, Object> params);

}
