package com.quasanex.app.huov7.model;

/**
 * 已经安装过的apk记录，以包名为键保存在 AileApplication 中
 */
public class InstallApkRecord {
}
