/*
 * Empty class with no members, holding no state or behavior.
 */
package com.selberix.jxbyouer.teacher.adapter;

class EmptyAdapterMarker
{
}
