// Stand-in for the data reference service: collect tasks from rf.collect-tasks.
package com.yqsmartcity.data.ref.ability;

import com.yqsmartcity.data.ref.ability.bo.RfCollectDataTaskBO;
import com.yqsmartcity.data.ref.ability.bo.RfCollectDataTaskReqBO;
import com.yqsmartcity.data.ref.ability.bo.RfCollectDataTaskRspBO;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class RfCollectDataTaskService {

  @Autowired
  private Environment environment;

  public RfCollectDataTaskRspBO queryRfCollectDataTaskSingle(RfCollectDataTaskReqBO reqBO) {
    RfCollectDataTaskRspBO rspBO = new RfCollectDataTaskRspBO();
    rspBO.setData(Binder.get(environment)
        .bind("rf.collect-tasks." + reqBO.getCollectTaskCode(), RfCollectDataTaskBO.class).orElse(null));
    return rspBO;
  }

  public RfCollectDataTaskRspBO executeRfCollectDataTask(RfCollectDataTaskReqBO reqBO) {
    log.info("collect {}", reqBO.getCollectTaskCode());
    return queryRfCollectDataTaskSingle(reqBO);
  }
}
