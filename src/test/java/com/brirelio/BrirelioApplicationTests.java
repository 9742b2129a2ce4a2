/*
 * Boots the whole application on an in-memory H2 database and checks it end to end. It covers the
 * noauth probe endpoints and jobs that are saved through ScheduleJobService, fired through Quartz
 * and checked through their log rows. Jobs get a far-future cron, so every log row comes from an
 * explicit run.
 */
package com.brirelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.brirelio.modules.job.entity.ScheduleJobEntity;
import com.brirelio.modules.job.entity.ScheduleJobLogEntity;
import com.brirelio.modules.job.service.ScheduleJobLogService;
import com.brirelio.modules.job.service.ScheduleJobService;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.quartz.Scheduler;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:t")
@AutoConfigureMockMvc
class BrirelioApplicationTests {
  @Autowired
  MockMvc mvc;
  @Autowired
  ScheduleJobService jobs;
  @Autowired
  ScheduleJobLogService logs;
  @Autowired
  Scheduler scheduler;

  @Test
  void probesAnswer() throws Exception {
    // Each probe must answer with rc 1 and an empty rm.
    for (String probe : new String[] {"up", "db", "redis", "es", "busi", "mq"}) {
      assertEquals("{\"rc\":\"1\",\"rm\":\"\"}",
          mvc.perform(post("/swap-api/quartz/noauth/" + probe)).andReturn().getResponse().getContentAsString());
    }
  }

  /** Saves a job whose cron never fires and runs it. */
  ScheduleJobLogEntity run(String beanName, String methodName, String params) throws Exception {
    ScheduleJobEntity job = new ScheduleJobEntity();
    job.setBeanName(beanName);
    job.setMethodName(methodName);
    job.setParams(params);
    job.setCronExpression("0 0 0 1 1 ? 2099");
    jobs.saveScheduleJob(job);
    // saveScheduleJob has already set the generated id on job.
    return run(job.getJobId(), 1);
  }

  /**
   * Fires the job, then polls the log count up to 100 times, 50 ms apart (about 5 seconds), until
   * it reaches runs. runs is the total expected for this job, so a second run passes 2.
   */
  ScheduleJobLogEntity run(Long jobId, int runs) throws Exception {
    jobs.run(jobId);
    for (int i = 0; i < 100 && logs.queryTotal(Map.of("jobId", jobId)) < runs; i++) {
      Thread.sleep(50);
    }
    // Returns the first listed row even if the wait ran out.
    return logs.queryList(Map.of("jobId", jobId)).get(0);
  }

  @Test
  void pausedJobStillRunsOnDemand() throws Exception {
    ScheduleJobLogEntity first = run("testTask", "test", "hello");
    Long id = first.getJobId();
    TriggerKey trigger = TriggerKey.triggerKey("" + id);
    jobs.pause(id);
    // Job queries use column names (job_id, status), whereas log queries use the jobId key.
    assertEquals(1, jobs.queryTotal(Map.of("job_id", id, "status", 1)));
    assertEquals("PAUSED", scheduler.getTriggerState(trigger).name());
    // A manual run still executes while the trigger is paused, and it adds a second successful
    // row.
    assertEquals(0, run(id, 2).getStatus());
    // Offset 1 with limit 1 is expected to give the older row, so a job's logs are listed newest
    // first.
    assertEquals(first, logs.queryList(Map.of("jobId", id, "offset", 1, "limit", 1)).get(0));
    jobs.resume(id);
    assertEquals("NORMAL", scheduler.getTriggerState(trigger).name());
  }

  @Test
  void taskBeansRunAndUnknownCollectCodeFails() throws Exception {
    // test2 is called with null params and must still succeed.
    assertEquals(0, run("testTask", "test2", null).getStatus());
    assertEquals(0, run("scheduleGenerate", "execute", null).getStatus());
    ScheduleJobLogEntity unknown = run("scheduleCollect", "execute", "nope");
    assertEquals(1, unknown.getStatus());
    // Only the exception class name before the first colon is compared.
    assertEquals("java.lang.NullPointerException", unknown.getError().split(":")[0]);
  }
}
