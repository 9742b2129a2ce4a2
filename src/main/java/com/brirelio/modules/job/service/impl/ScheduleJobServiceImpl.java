/*
 * Keeps schedule_job rows and the Quartz scheduler in step. Each row becomes a Quartz job plus a
 * cron trigger, both named by the job id as a string. The job's data map carries the bean, method
 * and params that ScheduleJob reads when it fires. At startup every stored row is scheduled, and
 * saving a job inserts and schedules it in one transaction. Pause and resume change both the
 * Quartz state and the status column, while run fires the job once without touching its trigger.
 */
package com.brirelio.modules.job.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.brirelio.modules.job.dao.ScheduleJobMapper;
import com.brirelio.modules.job.entity.ScheduleJobEntity;
import com.brirelio.modules.job.service.ScheduleJobService;
import com.brirelio.modules.job.utils.ScheduleJob;

import jakarta.annotation.PostConstruct;

import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.quartz.CronScheduleBuilder;
import org.quartz.JobBuilder;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.TriggerBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 定时任务
 */
@Service
public class ScheduleJobServiceImpl extends ServiceImpl<ScheduleJobMapper, ScheduleJobEntity>
    implements ScheduleJobService {

  @Autowired
  private Scheduler scheduler;

  @PostConstruct
  public void init() {
    // Runs once after injection, so the scheduler starts with one job per stored row, paused where
    // status is 1.
    list().forEach(this::schedule);
  }

  @Override
  public List<ScheduleJobEntity> queryList(Map<String, Object> params) {
    // selectByMap matches each entry as column = value, so keys must be column names such as
    // job_id and status.
    return baseMapper.selectByMap(params);
  }

  @Override
  public int queryTotal(Map<String, Object> params) {
    // Counts by loading every matching row and taking the list size.
    return queryList(params).size();
  }

  @Override
  @Transactional(rollbackFor = Exception.class)
  public boolean saveScheduleJob(ScheduleJobEntity scheduleJob) {
    // New jobs always start in the normal state, whatever status the caller set.
    scheduleJob.setStatus(0);
    // save leaves jobId set on the entity, and schedule needs it to name the Quartz job and
    // trigger.
    save(scheduleJob);
    // If schedule throws, for example on an invalid cron expression, the transaction rolls back
    // the inserted row.
    schedule(scheduleJob);
    return true;
  }

  @Override
  @SneakyThrows
  public void run(Long jobId) {
    // triggerJob fires the job once now, even while its trigger is paused, as the tests check.
    scheduler.triggerJob(JobKey.jobKey("" + jobId));
  }

  @Override
  @SneakyThrows
  public void pause(Long jobId) {
    scheduler.pauseJob(JobKey.jobKey("" + jobId));
    // The status column is updated so that init pauses the job again after a restart.
    update().eq("job_id", jobId).set("status", 1).update();
  }

  @Override
  @SneakyThrows
  public void resume(Long jobId) {
    scheduler.resumeJob(JobKey.jobKey("" + jobId));
    update().eq("job_id", jobId).set("status", 0).update();
  }

  @SneakyThrows
  private void schedule(ScheduleJobEntity job) {
    String name = "" + job.getJobId();
    // Job and trigger share one name. QuartzJobBean applies these data map entries to
    // ScheduleJob's setters before each execution.
    scheduler.scheduleJob(JobBuilder.newJob(ScheduleJob.class).withIdentity(name)
        .usingJobData("jobId", job.getJobId()).usingJobData("beanName", job.getBeanName())
        .usingJobData("methodName", job.getMethodName()).usingJobData("params", job.getParams()).build(),
        TriggerBuilder.newTrigger().withIdentity(name)
        .withSchedule(CronScheduleBuilder.cronSchedule(job.getCronExpression())).build());
    // Paused rows are registered and then paused rather than skipped, so run and resume still find
    // them.
    if (job.getStatus() == 1) {
      scheduler.pauseJob(JobKey.jobKey(name));
    }
  }
}
