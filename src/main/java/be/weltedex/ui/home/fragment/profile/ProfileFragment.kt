/*
 * Profile screen that only gives the base fragment its layout resource; layoutLoader does no
 * setup.
 */
package be.weltedex.ui.home.fragment.profile

import be.weltedex.R
import be.weltedex.databinding.FragmentProfileBinding
import be.weltedex.ui.base.BaseFragment

class ProfileFragment : BaseFragment<FragmentProfileBinding>(){
    override fun layoutLoader() {
    }

    override fun getLayout(): Int = R.layout.fragment_profile
}
