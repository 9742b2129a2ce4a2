/*
 * Runs one data-collection task named by its code. It looks up the task, then lists the tables of
 * the task's target data source. If the target table is missing, it creates it by copying, and
 * then it executes the task. The same request object, built from the code, goes to the lookup, the
 * copy and the execution calls.
 */
package com.brirelio.modules.job.task;

import com.ohaotian.plugin.base.annotation.BusiResponseBody;
import com.yqsmartcity.data.ref.ability.RfCollectDataTaskService;
import com.yqsmartcity.data.ref.ability.RfCommDruidTemplateService;
import com.yqsmartcity.data.ref.ability.RfTaskService;
import com.yqsmartcity.data.ref.ability.bo.RfCollectDataTaskReqBO;
import com.yqsmartcity.data.ref.ability.bo.RfCollectDataTaskRspBO;
import com.yqsmartcity.data.ref.ability.bo.RfTableReqBO;
import com.yqsmartcity.data.ref.ability.bo.RfTableRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 采集定时
 */
@Component("scheduleCollect")
public class ScheduleCollect {

  @Autowired
  private RfCollectDataTaskService rfCollectDataTaskService;

  @Autowired
  private RfCommDruidTemplateService rfCommDruidTemplateService;

  @Autowired
  private RfTaskService rfTaskService;

  /**
   * param is the collect task code. The response is whatever the execution service returns.
   */
  @RequestMapping("/execute")
  @BusiResponseBody
  public RfCollectDataTaskRspBO execute(String param) {

    RfCollectDataTaskReqBO rfCollectDataTaskReqBO = new RfCollectDataTaskReqBO();
    RfTableReqBO rfTableReqBO = new RfTableReqBO();
    // Only the task code is set, and the lookup, the copy and the execution below all read it from
    // this object.
    rfCollectDataTaskReqBO.setCollectTaskCode(param);
    RfCollectDataTaskRspBO rfCollectDataTaskRspBO = rfCollectDataTaskService.queryRfCollectDataTaskSingle(rfCollectDataTaskReqBO);
    // The table list comes from the task's target data source, so the existence check looks at the
    // same source that the target table is named for.
    rfTableReqBO.setDataSourceCode(rfCollectDataTaskRspBO.getData().getTargetDataSourceCode());
    // 获取所有表
    RfTableRspBO rfTableRspBO = rfCommDruidTemplateService.getTables(rfTableReqBO);
    // 判断要复制或新增的表是否存在,不存在再新增，存在直接执行
    if (rfTableRspBO.getTables().contains(rfCollectDataTaskRspBO.getData().getTargetTable())) {
      return rfCollectDataTaskService.executeRfCollectDataTask(rfCollectDataTaskReqBO);
    } else {
      // The copy runs before execution, so the target table is in place when the task starts.
      rfTaskService.executeAutoCopyTable(rfCollectDataTaskReqBO);
      return rfCollectDataTaskService.executeRfCollectDataTask(rfCollectDataTaskReqBO);
    }
  }
}
