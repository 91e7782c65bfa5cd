/*
 * Declares a log tag set to its simple class name and nothing else.
 */
package com.selberix.jxbyouer.json.dataparser;

public class DiscoveryApiDataParser {
	private final static String logTag = DiscoveryApiDataParser.class.getSimpleName();

	
	
}
