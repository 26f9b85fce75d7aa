/*
 * Extends Base with one getter that returns a Session.
 */
package app.scope;

import session.Session;

import model.Base;

public interface ScopedHolder extends Base {

    Session getScope();
}
