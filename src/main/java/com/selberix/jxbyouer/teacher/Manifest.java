/*
 * Constant names of the app's custom permissions for receiving messages, incoming calls and push
 * messages, grouped in a nested permission class.
 */
package com.selberix.jxbyouer.teacher;

public final class Manifest {
    
    public static final class permission {
        public static final String RECEIVE_MSG = "com.selberix.jxbyouer.teacher.permission.RECEIVE_MSG";
        
        public static final String INCOMING_CALL = "com.selberix.jxbyouer.teacher.permission.INCOMING_CALL";

        public static final String JPUSH_MESSAGE = "com.selberix.jxbyouer.teacher.permission.JPUSH_MESSAGE";
    }

   
}
