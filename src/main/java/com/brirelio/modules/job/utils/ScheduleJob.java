/*
 * Quartz job that runs one stored task: it looks up a Spring bean by name, calls the named method
 * reflectively, then saves one log row per execution. The four task fields are filled from the job
 * data map that ScheduleJobServiceImpl builds.
 */
package com.brirelio.modules.job.utils;

import com.brirelio.modules.job.entity.ScheduleJobLogEntity;
import com.brirelio.modules.job.service.ScheduleJobLogService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lombok.Setter;

import org.quartz.JobExecutionContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.quartz.QuartzJobBean;
import org.springframework.util.ReflectionUtils;

/**
 * 执行定时任务并记日志
 */
@Setter
public class ScheduleJob extends QuartzJobBean {

  @Autowired
  private ApplicationContext applicationContext;

  @Autowired
  private ScheduleJobLogService scheduleJobLogService;

  private Long jobId;
  private String beanName;
  private String methodName;
  private String params;

  @Override
  protected void executeInternal(JobExecutionContext context) {
    ScheduleJobLogEntity log = new ScheduleJobLogEntity();
    log.setJobId(jobId);
    log.setStatus(0);
    try {
      // An unknown bean name throws here and is logged as a failure.
      Object target = applicationContext.getBean(beanName);
      // A method taking one String is tried first and receives params, which may be null.
      // Otherwise a public no-argument method is used, and getMethod throws if none exists.
      Method method = ReflectionUtils.findMethod(target.getClass(), methodName, String.class);
      if (method != null) {
        method.invoke(target, params);
      } else {
        target.getClass().getMethod(methodName).invoke(target);
      }
    } catch (Exception e) {
      log.setStatus(1);
      // A task's own exception arrives wrapped in InvocationTargetException, so its cause is
      // logged instead. Only toString is kept, not the stack trace.
      log.setError((e instanceof InvocationTargetException ? e.getCause() : e).toString());
    }
    // Saved after the try, so success and failure each leave a row; status stays 0 unless an
    // exception was caught.
    scheduleJobLogService.save(log);
  }
}
