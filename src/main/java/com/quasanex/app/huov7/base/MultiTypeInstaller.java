/*
 * install registers LetterViewProvider for String items in the global pool, and it must run before
 * any adapter applies that pool.
 */
package com.quasanex.app.huov7.base;

import com.quasanex.app.huov7.provider.LetterViewProvider;

import me.drakeet.multitype.GlobalMultiTypePool;

/**
 * 全局的列表类型注册，列表 adapter 用 applyGlobalMultiTypePool() 取用
 */
public class MultiTypeInstaller {

    public static void install() {
        GlobalMultiTypePool.register(String.class, new LetterViewProvider());
    }
}
