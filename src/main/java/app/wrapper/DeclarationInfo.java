/*
 * Extends Members and Typed with getters for declarations, symbols, a type scope and a Labeled
 * label source.
 */
package app.wrapper;

import declarations.Declarations;
import declarations.TypeScope;

import model.Members;
import model.Typed;

import symbols.Symbols;

public interface DeclarationInfo extends Members, Typed {

    Declarations getDeclarations();

    Symbols getSymbols();

    TypeScope getTypeScope();

    Labeled getLabelSource();
}
