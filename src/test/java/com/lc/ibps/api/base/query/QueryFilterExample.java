/*
 * Builds a sample filter with every kind of part: a LIKE condition with a value, and an OR
 * condition on age with no value of its own, whose 18 comes from addParamsFilter. It also adds a
 * nested OR group, paging, a descending sort and a fetch field; main prints the filter's JSON.
 */
package com.lc.ibps.api.base.query;

import com.lc.ibps.api.base.page.Page;

import java.util.Collections;

public class QueryFilterExample {

	static QueryFilter build() {
		QueryFilter filter = new DefaultQueryFilter();
		filter.addFilterWithRealValue("name", "u.name", "Li%", QueryOP.RIGHT_LIKE);
		filter.addFilter("age", QueryOP.GREAT, FieldRelation.OR);
		filter.addParamsFilter(Collections.singletonMap("age", 18));
		FieldLogic group = new FieldLogic(FieldRelation.OR);
		group.getClauses().add(new QueryField("city", null, null, "city", QueryOP.EQUAL, FieldRelation.OR));
		filter.addGroup(group);
		filter.setPage(new Page(2, 10));
		filter.getFieldSortList().add(new FieldSort("age", FieldSort.Direction.DESC));
		filter.getFieldFetchList().add("name");
		return filter;
	}

	public static void main(String[] args) {
		System.out.println(build().toJsonString());
	}
}
