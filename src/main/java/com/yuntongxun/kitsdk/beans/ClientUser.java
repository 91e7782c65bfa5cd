package com.yuntongxun.kitsdk.beans;

/**
 * The account logged in to the IM kit, as the application keeps it.
 */
public class ClientUser {
}
