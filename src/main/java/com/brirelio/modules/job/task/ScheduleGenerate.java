/*
 * Runs one form-generation task named by its code. execute wraps the given string in a request,
 * hands it to the generation service and returns that service's response unchanged.
 */
package com.brirelio.modules.job.task;

import com.ohaotian.plugin.base.annotation.BusiResponseBody;
import com.yqsmartcity.data.ref.ability.RfGenerateFormTaskService;
import com.yqsmartcity.data.ref.ability.bo.RfGenerateFormTaskReqBO;
import com.yqsmartcity.data.ref.ability.bo.RfGenerateFormTaskRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 执行定时生成
 */
@Component("scheduleGenerate")
public class ScheduleGenerate {

    @Autowired
    private RfGenerateFormTaskService rfGenerateFormTaskService;

    @RequestMapping("/execute")
    @BusiResponseBody
    public RfGenerateFormTaskRspBO execute(String param) {

        RfGenerateFormTaskReqBO rfGenerateFormTaskReqBO = new RfGenerateFormTaskReqBO();
        // The whole param string is used as the task code, with no parsing or default value.
        rfGenerateFormTaskReqBO.setGenerateFormTastCode(param);

        // 调用生成明细作业
        return rfGenerateFormTaskService.executeRfGenerateFormTask(rfGenerateFormTaskReqBO);
    }
}
