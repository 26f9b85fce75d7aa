/*
 * Looks up a view model by key under one lock. An existing entry of the requested class is
 * returned, and an OnRequeryFactory is notified. Otherwise a new instance is created from the
 * default extras plus the key and stored, replacing any entry of another class.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import support.LockObject
import support.ViewModelKeys

class ViewModelProviderImpl(
	val store: ViewModelStore,
	val factory: ViewModelProvider.Factory,
	val defaultExtras: CreationExtras,
) {
	val lock = LockObject()

	fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String = ViewModelKeys.defaultKey(modelClass)) =
		synchronized(lock) {
			val viewModel = store[key]
			if (modelClass.isInstance(viewModel)) {
				(factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
				viewModel as T
			} else {
				val extras = MutableCreationExtras(defaultExtras)
				// The key goes into a copy, so defaultExtras itself stays unchanged between calls.
				extras[ViewModelProvider.VIEW_MODEL_KEY] = key
				ViewModelCreator.create(factory, modelClass, extras).apply {
					store.put(key, this)
				}
			}
		}
}
