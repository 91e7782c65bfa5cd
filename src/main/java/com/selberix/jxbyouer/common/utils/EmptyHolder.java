package com.selberix.jxbyouer.common.utils;

/**
 * 没有提供外界可访问的占位类
 */
class EmptyHolder {

}
