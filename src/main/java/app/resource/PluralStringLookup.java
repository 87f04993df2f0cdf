/*
 * Extends StringLookup with getters for the one, few and many plural strings.
 */
package app.resource;

public interface PluralStringLookup extends StringLookup {

  String getOne();

  String getFew();

  String getMany();
}
