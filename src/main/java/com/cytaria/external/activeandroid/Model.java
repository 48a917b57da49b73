package com.cytaria.external.activeandroid;

/**
 * Base of the classes mapped to a table with @Table and @Column.
 */
public abstract class Model {

	public Model() {
	}
}
