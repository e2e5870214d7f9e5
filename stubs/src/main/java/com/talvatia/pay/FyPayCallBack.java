// Stands in for the talvatia payment SDK's result callback type.
package com.talvatia.pay;

public interface FyPayCallBack {
}
