package com.quasanex.app.huov7.ui.fragment;

/**
 * 首页精选：与 MainJxFragment291 相同
 */
public class MainJxFragment extends MainJxFragment291 {
}
