// Stands in for the yintong (LianLian) payment service interface; the app only names the type.
package com.yintong.android.app;

public interface IPayService {
}
