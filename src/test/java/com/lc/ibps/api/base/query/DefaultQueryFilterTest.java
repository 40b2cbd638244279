/*
 * Exercises DefaultQueryFilter through the QueryFilter type: unique param keys, named params and
 * removal, page limiting, copying of the fetch array, and JSON plus Java serialization of the
 * sample filter built by QueryFilterExample.
 */
package com.lc.ibps.api.base.query;

import static org.junit.Assert.*;

import com.lc.ibps.api.base.page.Page;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class DefaultQueryFilterTest {

	/**
	 * JUnit creates a new test instance for each test method, so each test starts from an empty
	 * filter.
	 */
	private final QueryFilter filter = new DefaultQueryFilter();

	@Test
	public void conditionsKeepEachValueUnderAFreeKey() {
		assertFalse(filter.hasFilter());
		// The four-argument overload takes realField a and value 1, which is stored under key age.
		filter.addFilterWithRealValue("age", "a", 1, QueryOP.GREAT);
		filter.addFilterWithRealValue("age", "a.age", "t.age", 9, QueryOP.LESS, FieldRelation.OR);
		assertTrue(filter.hasFilter());
		// age and age_1 are already taken, so the next free key is age_2.
		assertEquals("age_2", filter.createParam("age"));
		assertEquals("{age=1, age_1=9}", filter.getParams().toString());
		assertEquals("age_1", ((QueryField) filter.getFieldLogic().getClauses().get(1)).paramKey);
	}

	@Test
	public void namedParamsAndRemove() {
		filter.addParamsFilter("name", "x");
		// Refers to the named value x by using the field name as its key, and adds nothing to
		// params.
		filter.addFilter("name", QueryOP.EQUAL);
		filter.addFilterWithRealValue("age", "a", 1, QueryOP.GREAT);
		assertEquals("{name=x, age=1}", filter.getParams().toString());
		assertEquals("{name=x}", filter.getOriginParams().toString());
		// Removing the age clause also removes its value, while the name clause stays.
		filter.removeFilter("age");
		assertEquals("{name=x}", filter.getParams().toString());
		assertEquals(1, filter.getFieldLogic().getClauses().size());
	}

	@Test
	public void pageLimitOneKeepsPageNo() {
		filter.setPageLimitOne();
		assertEquals(1, filter.getPage().getPageNo());
		filter.setPage(new Page(3, 20));
		filter.setPageLimitOne();
		assertEquals(3, filter.getPage().getPageNo());
		assertEquals(1, filter.getPage().getLimit());
	}

	@Test
	public void fetchArrayIsACopy() {
		filter.getFieldFetchList().add("name");
		filter.toFieldFetchArray()[0] = "x";
		assertEquals("[name]", filter.getFieldFetchList().toString());
	}

	@Test
	public void exportsAndSerializesAllParts() throws Exception {
		QueryFilter filter = QueryFilterExample.build();
		String json = filter.toJsonString();
		// The regex checks that the page, the name condition, the nested OR group, the named age
		// value, the sort, the group list and the fetch list appear in that order.
		assertTrue(json, json.matches(".*pageNo.*RIGHT_LIKE.*OR\",\"clauses\":\\[\\{.*age\":18.*DESC.*fieldGroupList.*name\"]}"));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(filter);
		// A Java serialization round trip must give the same JSON, showing every part survives it.
		assertEquals(json, ((QueryFilter) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject()).toJsonString());
	}
}
