// Stand-in message of the data reference service.
package com.yqsmartcity.data.ref.ability.bo;

public class RfGenerateFormTaskRspBO {
}
