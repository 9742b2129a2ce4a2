// Stand-in message of the data reference service.
package com.yqsmartcity.data.ref.ability.bo;

import lombok.Data;

@Data
public class RfCollectDataTaskRspBO {
  private RfCollectDataTaskBO data;
}
