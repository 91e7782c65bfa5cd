/*
 * Translates each QQ360LocalCacheType constant into a fixed int code from 1 to 9, so callers can
 * index cacheTypeMap with a constant's ordinal() and switch on the result. The static block fills
 * the table once, when the class is first initialized.
 */
package com.selberix.jxbyouer.common.utils;

import com.selberix.jxbyouer.common.Constant;

class CacheTypeSwitchMap {

    /**
     * The array is sized to the enum's constant count, so every ordinal is a valid index. Slots
     * not assigned below stay 0, a value none of the listed constants gets.
     */
    static final int[] cacheTypeMap = new int[Constant.QQ360LocalCacheType.values().length];
    static {
        // Each assignment has its own try, so a constant missing at run time leaves its slot at 0
        // and the remaining slots are still filled. For example, QQ360LocalCacheTypeNotice's slot
        // still gets 4.
        try {
            cacheTypeMap[Constant.QQ360LocalCacheType.QQ360LocalCacheTypeAlbums.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cacheTypeMap[Constant.QQ360LocalCacheType.QQ360LocalCacheTypeClassAlbums.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cacheTypeMap[Constant.QQ360LocalCacheType.QQ360LocalCacheTypeClassMember.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cacheTypeMap[Constant.QQ360LocalCacheType.QQ360LocalCacheTypeNotice.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cacheTypeMap[Constant.QQ360LocalCacheType.QQ360LocalCacheTypeTimetable.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cacheTypeMap[Constant.QQ360LocalCacheType.QQ360LocalCacheTypeWork.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cacheTypeMap[Constant.QQ360LocalCacheType.QQ360LocalCacheTypeRecipe.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cacheTypeMap[Constant.QQ360LocalCacheType.QQ360LocalCacheTypeQQShow.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cacheTypeMap[Constant.QQ360LocalCacheType.QQ360LocalCacheTypeTeacher.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
