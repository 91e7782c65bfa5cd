/*
 * Declares no fields or methods, so an instance holds nothing.
 */
package com.selberix.jxbyouer.adapter;

class EmptyViewHolder {

}
