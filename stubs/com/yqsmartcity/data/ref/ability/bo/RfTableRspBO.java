// Stand-in message of the data reference service.
package com.yqsmartcity.data.ref.ability.bo;

import java.util.List;

import lombok.Data;

@Data
public class RfTableRspBO {
  private List<String> tables;
}
