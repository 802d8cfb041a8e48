/*
 * Parent for the home view models, giving them the workspace setting and the selected journey,
 * both read from Hawk storage. On construction it reads the saved workspace setting in
 * viewModelScope and posts it to one LiveData, which workspace and workSpaceSetting both expose.
 * getToolbarTitle looks up an entry of the current journey's menu by name.
 */
package be.weltedex.ui.home.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.getRightMenu
import be.weltedex.service.model.response.workspace.WorkSpaceSetting

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    private val _workSpaceSetting = MutableLiveData<WorkSpaceSetting?>()

    /**
     * Reads return the LiveData's current value, but writes go through postValue, so a read right
     * after a set may still return the old setting.
     */
    var workspace: WorkSpaceSetting?
        get() {
            return _workSpaceSetting.value
        }
        set(value) {
            _workSpaceSetting.postValue(value)
        }

    val workSpaceSetting: LiveData<WorkSpaceSetting?>
        get() {
            return _workSpaceSetting
        }

    /**
     * When no setting is saved nothing is posted, and workspace stays null.
     */
    init {
        loadLocalSetting()
    }

    fun getCurrentJourneySelected(): JourneyResponse? {
        return Hawk.get("CURRENT_JOURNEY_DETAIL")
    }

    fun loadLocalSetting() {
        viewModelScope.launch {
            val setting = Hawk.get<WorkSpaceSetting?>("workspace.setting", null)
            setting?.let {
                workspace = it
            }
        }
    }

    /**
     * Returns null when no journey is selected, when the journey has no right menu, or when no
     * entry's name equals menuName; with duplicate names the first match wins.
     */
    fun getToolbarTitle(context: Context, menuName: String): String? {
        val currentJourneySelected = this.getCurrentJourneySelected() ?: return null

        val rightMenu = currentJourneySelected.getRightMenu(context) ?: return null
        val homeScreenMenu = rightMenu.filter { it.name == menuName }
        return homeScreenMenu.firstOrNull()?.homeLangName
    }

}
