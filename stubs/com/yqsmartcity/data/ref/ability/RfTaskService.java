// Stand-in for the data reference service: table copies are only logged.
package com.yqsmartcity.data.ref.ability;

import com.yqsmartcity.data.ref.ability.bo.RfCollectDataTaskReqBO;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

@Slf4j
@Service
public class RfTaskService {

  public void executeAutoCopyTable(RfCollectDataTaskReqBO reqBO) {
    log.info("copy table {}", reqBO.getCollectTaskCode());
  }
}
