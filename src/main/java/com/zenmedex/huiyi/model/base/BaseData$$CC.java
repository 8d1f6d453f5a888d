package com.zenmedex.huiyi.model.base;

/**
 * Shared implementation of {@link BaseData#isSuccess()}.
 */
public abstract class BaseData$$CC {

  /**
   * Every other code fails, including 0 from an absent field; null data throws.
   */
  public static boolean isSuccess(BaseData data) {
    return data.getCode() == BaseData.CODE_SUCCESS;
  }
}
