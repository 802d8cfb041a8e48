/*
 * Shows the participants screen: the layout is set as content through data binding, then the
 * fragment held in participantsContainer is looked up once the layout is loaded.
 */
package be.weltedex.ui.chat.participants

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.ActivityParticipantsBinding
import be.weltedex.ui.base.BaseActivity

class ParticipantsActivity : BaseActivity<ActivityParticipantsBinding>() {
    private var participantsFragment: ParticipantsFragment? = null

    override fun setupBindingView(): ActivityParticipantsBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_participants)
    }

    override fun layoutLoader() {
        // Nullable cast: an empty container leaves this field null instead of throwing.
        participantsFragment =
            supportFragmentManager.findFragmentById(R.id.participantsContainer) as ParticipantsFragment?
    }
}
