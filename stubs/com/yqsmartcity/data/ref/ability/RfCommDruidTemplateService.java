// Stand-in for the data reference service: tables of this database.
package com.yqsmartcity.data.ref.ability;

import com.yqsmartcity.data.ref.ability.bo.RfTableReqBO;
import com.yqsmartcity.data.ref.ability.bo.RfTableRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class RfCommDruidTemplateService {

  @Autowired
  private JdbcTemplate jdbcTemplate;

  public RfTableRspBO getTables(RfTableReqBO reqBO) {
    RfTableRspBO rspBO = new RfTableRspBO();
    rspBO.setTables(jdbcTemplate.queryForList(
        "select table_name from information_schema.tables", String.class));
    return rspBO;
  }
}
