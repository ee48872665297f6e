/*
 * Shows the links found in a chat's messages as a vertical list and opens a tapped link in a
 * browser. The view model comes from a Kodein-injected factory in onCreateView and is bound to the
 * layout. onViewCreated then builds the adapter, observes the room's messages and turns each
 * message text into Link items. Every emission rebuilds the whole link list and switches the empty
 * placeholder on or off.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.links

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.databinding.FragmentLinksBinding
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.models.Link
import com.gallarel.lumston.vivalinq.util.getLinks

import java.net.MalformedURLException
import java.net.URL

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class LinksFragment : Fragment(),KodeinAware, LinksListAdapter.Interaction {
    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first use, which here is the ViewModelProvider
     * call in onCreateView.
     */
    val factory : LinksViewModelFactory by instance()

    var viewModel: LinksViewModel? = null

    var adapterLinks: LinksListAdapter? = null
    /**
     * Must be assigned before onViewCreated runs; if it is null, no observer is registered and the
     * list stays empty.
     */
    var chat: Chat? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        val binding: FragmentLinksBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_links,
                container,
                false
            )

        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this,factory).get(LinksViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapterLinks =
            LinksListAdapter(
                this
            )

        requireView().findViewById<RecyclerView>(R.id.recyclerViewLinks).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterLinks
        }

        // A chat set here must carry a non-null _id, since the !! on the next line throws
        // otherwise.
        chat?.let { chat ->
            viewModel?.getLinks(chat._id!!)?.observe(viewLifecycleOwner, Observer {
                // Built from scratch on each emission, so submitList always receives a new list
                // holding only the current messages' links.
                val listLinks: MutableList<Link> = mutableListOf()

                if(it.isNotEmpty()){
                    requireView().findViewById<LinearLayout>(R.id.imageEmpty)?.visibility =
                        View.GONE
                }
                else {
                    requireView().findViewById<LinearLayout>(R.id.imageEmpty)?.visibility =
                        View.VISIBLE
                }

                it.forEach { content ->
                    val text = content.text
                    if (text != null) {
                        val listLink = getLinks(text)
                        // A null result from getLinks is skipped by the safe call, so that message
                        // adds nothing.
                        listLink?.forEach{l ->
                            var link: String
                            var host: String
                            try {
                                host = if (l.startsWith("http://") || l.startsWith(
                                        "https://")) URL(
                                    l).host else URL(
                                    "http://" + l).host
                                link = if (l.startsWith("http://") || l.startsWith(
                                        "https://")) l else "http://" + l
                            }
                            catch (e: MalformedURLException) {
                                // When URL parsing fails, the item is still added, with an empty
                                // domain and url but the raw text in link.
                                host = ""
                                link = ""
                            }
                            // link keeps the text as matched, while url holds the scheme-qualified
                            // form that onItemSelected opens.
                            val link1 = Link(domain = host, link = l, url = link)
                            listLinks.add(link1)
                        }

                    }
                }
                adapterLinks?.submitList(listLinks)
            })

        }
    }

    /**
     * Opens item.url with an ACTION_VIEW intent, so the system picks the app that handles that
     * Uri.
     */
    override fun onItemSelected(position: Int, item: Link) {
        //to intent activity browser
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
        startActivity(intent)
    }
}
