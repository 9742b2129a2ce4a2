// Stand-in for the data reference service: generate tasks are only logged.
package com.yqsmartcity.data.ref.ability;

import com.yqsmartcity.data.ref.ability.bo.RfGenerateFormTaskReqBO;
import com.yqsmartcity.data.ref.ability.bo.RfGenerateFormTaskRspBO;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

@Slf4j
@Service
public class RfGenerateFormTaskService {

  public RfGenerateFormTaskRspBO executeRfGenerateFormTask(RfGenerateFormTaskReqBO reqBO) {
    log.info("generate task {}", reqBO.getGenerateFormTastCode());
    return new RfGenerateFormTaskRspBO();
  }
}
