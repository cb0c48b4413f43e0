/*
 * Lets the user choose a single sort column and hands that choice back to the calling screen as an
 * activity result. The ORDER_BY_KEY and SECTION extras set the initial orderBy and section.
 * getOrderTypeList rebuilds four options and flags the one whose code equals orderBy, and the
 * adapter is fed again after every tap. Apply returns the current orderBy, while reset returns an
 * empty string. Both echo the section back and finish with RESULT_OK.
 */
package it.calterel.android.ui.sort

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.ActivityOrderByBinding
import it.calterel.android.model.sort.OrderType
import it.calterel.android.ui.adapters.OrderTypeAdapter

@AndroidEntryPoint
class OrderByActivity : Hilt_OrderByActivity() {

    private var orderBy: String?=null
    private var originalOrderBy: String?=null
    private var section: String?=null
    private lateinit var binding: ActivityOrderByBinding
    private val orderTypeList = mutableListOf<OrderType>()

    private lateinit var adapter: OrderTypeAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderByBinding.inflate(layoutInflater)

        // Without extras, orderBy and section stay null, so no option is selected and the fourth
        // option is shared_from.
        if (intent.extras != null) {
            originalOrderBy = intent.extras?.getString(ORDER_BY_KEY)
            orderBy = intent.extras?.getString(ORDER_BY_KEY)
            section = intent.extras?.getString(SECTION_KEY)
        }
        setContentView(binding.root)

        // This runs after the extras are read because the selection flags and the fourth option
        // depend on orderBy and section.
        setupView()
    }

    private fun setupView() = with(binding) {
        close.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        adapter = OrderTypeAdapter(object : OrderTypeAdapter.OrderTypeListener {
            override fun onClickListener(orderType: OrderType) {
                // The tapped code becomes the new orderBy, and the list is rebuilt so the selected
                // flag moves to this row.
                orderBy = orderType?.code ?: ""
                getOrderTypeList()
                adapter.submitList(orderTypeList)
                orderList.adapter = adapter
            }
        })

        getOrderTypeList()
        adapter.submitList(orderTypeList)
        orderList.adapter = adapter

        apply.setOnClickListener {
            val intent = Intent()
            // This is the initial value or the last tapped code, and it may be null if none was
            // passed in.
            intent.putExtra(ORDER_BY_KEY, orderBy)
            intent.putExtra(SECTION_KEY, section)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        resetOrder.setOnClickListener {
            val intent = Intent()
            // An empty string tells the caller to drop any ordering. The section is sent back so
            // the caller knows which section this applies to.
            intent.putExtra(ORDER_BY_KEY, "")
            intent.putExtra(SECTION_KEY, section)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun getOrderTypeList(): MutableList<OrderType> {
        // The list is cleared first so each call yields exactly four entries. The same list object
        // is handed to the adapter.
        orderTypeList.clear()
        var string = getString(R.string.kipy_sorting_columns_updated_at)
        // The flag is true only on an exact match, so an empty or unknown orderBy selects nothing.
        orderTypeList.add(OrderType(string, "updated_at", orderBy == "updated_at"))
        string = getString(R.string.kipy_sorting_columns_date_expiration)
        orderTypeList.add(OrderType(string, "date_expiration", orderBy == "date_expiration"))
        string = getString(R.string.kipy_sorting_columns_title)
        orderTypeList.add(OrderType(string, "title", orderBy == "title"))
        // With section "SECTION_SHARED" the fourth option is shared_to. Any other value, including
        // null, gives shared_from.
        if (section == "SECTION_SHARED") {
            string = getString(R.string.kipy_sorting_columns_shared_to)
            orderTypeList.add(OrderType(string, "shared_to", orderBy == "shared_to"))
        } else {
            string = getString(R.string.kipy_sorting_columns_shared_from)
            orderTypeList.add(OrderType(string, "shared_from", orderBy == "shared_from"))
        }
        return orderTypeList
    }

    companion object {
        const val ORDER_BY_KEY = "ORDER_BY_KEY"
        const val SECTION_KEY = "SECTION"
    }
}
