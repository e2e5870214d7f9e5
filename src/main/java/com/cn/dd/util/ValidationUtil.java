package com.cn.dd.util;

/**
 * Base class of validator.ValidationExecutor; it adds nothing.
 */
public class ValidationUtil {
}
