/*
 * Registers ChatViewModel through Koin's viewModel DSL, resolving its four constructor arguments
 * by type from loaded modules.
 */
package app.di3

import app.chat2.ChatViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ViewModelModule {

    val module = module {
        viewModel<ChatViewModel> {
            ChatViewModel(
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
