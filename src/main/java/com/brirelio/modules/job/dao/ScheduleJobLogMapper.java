/*
 * Reads schedule_job_log through MyBatis annotations, adding a newest-first list and a matching
 * count, both driven by the same params map, to the BaseMapper CRUD.
 */
package com.brirelio.modules.job.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.brirelio.modules.job.entity.ScheduleJobLogEntity;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * 定时任务日志
 */
@Mapper
public interface ScheduleJobLogMapper extends BaseMapper<ScheduleJobLogEntity> {

  /**
   * Filter shared by both queries, so the list and the total always agree. Without a non-null
   * jobId the clause drops out and every row matches. The list sorts by create_time, then log_id,
   * descending, and pages only when offset and limit are both non-null.
   */
  String WHERE = "<if test='jobId != null'> where job_id = #{jobId}</if>";

  /**
   * 查询列表
   */
  @Select("<script>select * from schedule_job_log" + WHERE + " order by create_time desc, log_id desc"
      + "<if test='offset != null and limit != null'> limit #{limit} offset #{offset}</if></script>")
  List<ScheduleJobLogEntity> queryList(Map<String, Object> params);

  /**
   * 查询总数
   */
  @Select("<script>select count(*) from schedule_job_log" + WHERE + "</script>")
  int queryTotal(Map<String, Object> params);

}
