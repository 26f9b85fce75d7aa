/*
 * Asks the factory with the KClass and extras first, then with the Java class and extras, then
 * with the class alone, moving on whenever the factory lacks that method and AbstractMethodError
 * is thrown.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

object ViewModelCreator {
	fun <T : ViewModel> create(
		factory: ViewModelProvider.Factory,
		modelClass: KClass<T>,
		extras: CreationExtras,
	): T =
		try {
			factory.create(modelClass, extras)
		} catch (e: AbstractMethodError) {
			try {
				factory.create(modelClass.java, extras)
			} catch (e: AbstractMethodError) {
				factory.create(modelClass.java)
			}
		}
}
