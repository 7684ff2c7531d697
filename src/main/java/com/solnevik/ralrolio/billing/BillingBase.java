/*
 * Declares an empty final subclass of BaseUtils, adding no members.
 */
package com.solnevik.ralrolio.billing;

import com.solnevik.core.utils.BaseUtils;

public final class BillingBase extends BaseUtils {
}
