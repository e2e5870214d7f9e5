/*
 * Base for input validators. Callers run performTest, which clears the stored exception message
 * and delegates to the subclass's test. If anything is thrown, performTest returns false and keeps
 * the throwable's message for getExceptionMessage. testRegex gives subclasses a whole-string regex
 * check.
 */
package com.cn.dd.fire.testers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractTester {

    private String mExceptionMessage;

    /**
     * 获取异常描述
     */
    public String getExceptionMessage() {
        return mExceptionMessage;
    }

    /**
     * 执行测试动作<code>test(String)</code>，并在抛出异常的情况下（一般是获取测试的值发生异常）将异常信息存储在
     * {@link #mExceptionMessage}
     * 中，并返回false
     * 
     * @param inputValue 输入值（除{@link com.cn.dd.fire.testers.RequiredTester}以外，其他Tester均需要判断该值是否为空）
     */
    public final boolean performTest(String inputValue) {
        boolean result;
        try {
            // Cleared before every run so that a message from an earlier failing call never
            // survives a later passing one.
            mExceptionMessage = null;
            result = test(inputValue);
        } catch (Throwable e) {
            e.printStackTrace();
            mExceptionMessage = e.getMessage();
            result = false;
        }
        return result;
    }

    /**
     * 测试
     * 
     * @return - <code>true</code>:通过
     */
    protected abstract boolean test(String inputValue);

    /**
     * 获取当前测试器名称
     */
    public final String getName() {
        return getClass().getSimpleName();
    }

    /**
     * 使用指定的正则表达式验证指定待验证的字符串是否匹配
     * 
     * @param regexStr 正则表达式
     * @param inputValue 要验证的数据
     * @return <code>true</code>，是<br/>
     *         <code>false</code>，否
     */
    protected static boolean testRegex(String regexStr, CharSequence inputValue) {
        Pattern pattern = Pattern.compile(regexStr);
        Matcher matcher = pattern.matcher(inputValue);
        // matches() requires the whole input to fit the pattern, not just part of it.
        return matcher.matches();
    }
}
