package app.home

import androidx.lifecycle.ViewModel

/**
 * The view model HomeComposables.homeScreen takes; the screen only carries it into its restart
 * lambda and reads nothing from it.
 */
class HomeViewModel : ViewModel()
