/*
 * Collects the parts of a query: a top-level AND condition group, named parameter values, paging,
 * and sort, group-by and fetch-field lists. A condition that carries a value stores it in params
 * under a key made unique by createParam, and its QueryField keeps that key. The condition group
 * and the params map must therefore stay in step, and removeFilter drops both. The whole state can
 * be exported as JSON with Gson.
 */
package com.lc.ibps.api.base.query;

import com.google.gson.Gson;
import com.lc.ibps.api.base.page.Page;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * QueryFilter的默认实现
 */
public class DefaultQueryFilter implements QueryFilter {

	/**
	 * Null until setPage is called; setPageLimitOne treats null as page 1.
	 */
	private Page page;
	private final FieldLogic fieldLogic = new FieldLogic(FieldRelation.AND);
	/**
	 * Holds the values referenced by QueryField.paramKey plus named values from addParamsFilter.
	 * The map keeps insertion order, so toString and JSON list entries in the order they were
	 * added.
	 */
	private final Map<String, Object> params = new LinkedHashMap<>();
	/**
	 * Holds only values given to addParamsFilter; addFilterWithRealValue never writes here, and
	 * removeFilter does not touch it.
	 */
	private final Map<String, Object> originParams = new LinkedHashMap<>();
	private List<FieldSort> fieldSortList = new ArrayList<>();
	private List<String> fieldGroupList = new ArrayList<>();
	private List<String> fieldFetchList = new ArrayList<>();

	/**
	 * Counts any top-level clause, including nested groups and clauses from addFilter that carry
	 * no value of their own.
	 */
	public boolean hasFilter() {
		return !fieldLogic.getClauses().isEmpty();
	}

	public String createParam(String key) {
		String name = key;
		// Appends _1, _2 and so on until the name is free in params; with age and age_1 taken, age
		// gives age_2. The name is not reserved: only putting a value under it does that.
		for (int i = 1; params.containsKey(name); i++) {
			name = key + "_" + i;
		}
		return name;
	}

	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}

	public void setPageLimitOne() {
		// Keeps the current page number but limits the page to one row, so Page(3, 20) becomes
		// Page(3, 1).
		page = new Page(page == null ? 1 : page.getPageNo(), 1);
	}

	public FieldLogic getFieldLogic() {
		return fieldLogic;
	}

	public Map<String, Object> getOriginParams() {
		return originParams;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	public List<FieldSort> getFieldSortList() {
		return fieldSortList;
	}

	public void setFieldSortList(List<FieldSort> fieldSorts) {
		fieldSortList = fieldSorts;
	}

	public List<String> getFieldGroupList() {
		return fieldGroupList;
	}

	public void setFieldGroupList(List<String> fieldGroupList) {
		this.fieldGroupList = fieldGroupList;
	}

	public List<String> getFieldFetchList() {
		return fieldFetchList;
	}

	public String[] toFieldFetchArray() {
		// Returns a separate array, so writing into it leaves the list unchanged; fieldFetchList
		// must be non-null here.
		return fieldFetchList.toArray(new String[0]);
	}

	public void setFieldFetchList(List<String> fieldFetchList) {
		this.fieldFetchList = fieldFetchList;
	}

	public void addFilter(String fieldName, QueryOP op) {
		addFilter(fieldName, op, FieldRelation.AND);
	}

	public void removeFilter(String fieldName) {
		// Iterates over an array snapshot so that removing from the clause list inside the loop
		// does not disturb the iteration. Clauses inside nested FieldLogic groups are not
		// searched.
		for (Object clause : fieldLogic.getClauses().toArray()) {
			if (clause instanceof QueryField && ((QueryField) clause).fieldName.equals(fieldName)) {
				// Also removes the param under the clause's key, which for an addFilter clause is
				// a value supplied through addParamsFilter; originParams keeps its copy.
				params.remove(((QueryField) clause).paramKey);
				fieldLogic.getClauses().remove(clause);
			}
		}
	}

	public void addFilter(String fieldName, QueryOP op, FieldRelation fieldRelation) {
		// No value is stored: the clause's key is the field name itself, so its value must come
		// from addParamsFilter under that name.
		fieldLogic.getClauses().add(new QueryField(fieldName, null, null, fieldName, op, fieldRelation));
	}

	public void addFilterWithRealValue(String fieldName, Object realField, Object values, QueryOP op) {
		addFilterWithRealValue(fieldName, null, realField, values, op, FieldRelation.AND);
	}

	public void addFilterWithRealValue(String fieldName, Object realField, Object values, QueryOP op, FieldRelation fieldRelation) {
		addFilterWithRealValue(fieldName, null, realField, values, op, fieldRelation);
	}

	public void addFilterWithRealValue(String fieldName, String alias, Object realField, Object values, QueryOP op) {
		addFilterWithRealValue(fieldName, alias, realField, values, op, FieldRelation.AND);
	}

	public void addFilterWithRealValue(String fieldName, String alias, Object realField, Object values, QueryOP op, FieldRelation fieldRelation) {
		// Picks a fresh key so repeated conditions on the same field keep separate values; a
		// second age condition is stored under age_1.
		String key = createParam(fieldName);
		params.put(key, values);
		fieldLogic.getClauses().add(new QueryField(fieldName, alias, realField, key, op, fieldRelation));
	}

	public void addGroup(FieldLogic fieldLogic) {
		this.fieldLogic.getClauses().add(fieldLogic);
	}

	public void addParamsFilter(String key, Object value) {
		addParamsFilter(Collections.singletonMap(key, value));
	}

	public void addParamsFilter(Map<String, Object> params) {
		// Existing keys are overwritten in both maps.
		this.params.putAll(params);
		originParams.putAll(params);
	}

	public String toJsonString() {
		// Gson serializes the fields directly and by default leaves out null ones, such as an
		// unset page or alias.
		return new Gson().toJson(this);
	}
}
