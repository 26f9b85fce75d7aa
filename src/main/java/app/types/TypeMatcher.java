/*
 * Lookup contract over qualified names: findAll returns a collection for a name, matches tests a
 * name against an annotation, and resolve maps a ClassId to a ClassDescriptor.
 */
package app.types;

import java.util.Collection;

import app.names.Annotation;
import app.names.ClassId;
import app.names.QualifiedName;

import app.descriptors.ClassDescriptor;

public interface TypeMatcher {

   public abstract Collection findAll(QualifiedName qn);

   public abstract boolean matches(QualifiedName qn, Annotation ann);

   public abstract ClassDescriptor resolve( ClassId typeId);
}
