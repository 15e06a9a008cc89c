/*
 * Lists a fixed set of courier types inside the courier chooser. When one is tapped, it navigates
 * within the chooser's nested NavHostFragment to ListCourierByTypeFragment, passing the tapped
 * Courier. onCreateView builds the BinaryBitmap binding around the layout's RecyclerView,
 * onViewCreated hides the chooser's firstView and fills the list, and onDestroyView releases the
 * binding. The fragment must sit in a NavHostFragment whose parent is a ChooseCourierFragment, or
 * the casts in onViewCreated throw.
 */
package com.welretix.ui.main.online_store.courier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welretix.R
import binding.BinaryBitmap
import app.online.adapters.ProductListAdapter
import app.ui.common.GridSpacingItemDecoration

class TypeCourierFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: BinaryBitmap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_type_courier, container, false)
        val id = R.id.rv_courier
        // If rv_courier is missing, binding stays null and the exception below names that id.
        binding = view.findViewById<RecyclerView?>(id)?.let { recyclerView ->
            BinaryBitmap(
                view as ConstraintLayout,
                24,
                recyclerView
            )
        }

        return binding?.rootLayout()
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(id)
                )
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (parentFragment as NavHostFragment).let { navHostFragment ->
            (navHostFragment.parentFragment as ChooseCourierFragment).let {
                val chooseCourierView = it.binding
                // Hidden on this first page; ListCourierByTypeFragment makes it visible again when
                // navigation moves to a type's services.
                chooseCourierView!!.firstView.apply {
                    visibility = View.GONE
                }

                (binding!!.firstView as RecyclerView).apply {
                    layoutManager = LinearLayoutManager(requireContext())

                    // The list is fixed in code, and each tapped Courier is passed whole as the
                    // navigation argument that ListCourierByTypeFragment reads as courierType.
                    adapter = ProductListAdapter (
                        listOf(
                            Courier(R.drawable.jne, "JNE", "jne"),
                            Courier(R.drawable.jnt, "J&T", "jnt"),
                            Courier(R.drawable.si_cepat, "SiCepat", "sicepat"),
                            Courier(R.drawable.ninja_express, "Ninja Express", "ninja"),
                            Courier(R.drawable.tiki, "TIKI", "tiki"),
                            Courier(R.drawable.anteraja, "Anteraja", "anteraja"),
                            Courier(R.drawable.pos_indo, "Pos Indonesia", "pos"),
                        ),
                        { courier: Courier ->
                            val action = TypeCourierFragmentDirections.actionTypeCourierFragmentToListCourierByTypeFragment(courier)
                            // findNavController resolves to the nested controller owned by the
                            // parent NavHostFragment, so only the inner page changes and the
                            // chooser stays open.
                            findNavController().navigate(action)
                        },
                        0
                    )

                    addItemDecoration(
                        GridSpacingItemDecoration(
                            24,
                            false,
                            6,
                        )
                    )
                }
            }
        }
    }

}
