/*
 * Comparison operators a QueryField may apply to its field.
 */
package com.lc.ibps.api.base.query;

/**
 * 查询操作
 */
public enum QueryOP {
	EQUAL, LEFT_LIKE, NULL, RIGHT_LIKE, VALUE_LIKE, NOT_EQUAL, NOT_LIKE, GREAT, GREAT_EQUAL, LESS, LESS_EQUAL
}
