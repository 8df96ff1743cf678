/*
 * Shows the user's conversion records as a list filtered by file type, with a menu on each row for
 * rename, delete and share, and confirmation dialogs for the first two. RecordViewModel supplies
 * three flows (records for a type label, the current dialog type and a file path), and the screen
 * collects them with lifecycle awareness. Rename and delete in a row's menu only ask the view
 * model to show a dialog for that row's path. The dialog's confirm button then hands the collected
 * filePath value to the outer callbacks. Share skips the dialogs and calls the outer callback with
 * the row's path straight away. So the view model's filePath must point at the chosen record
 * before a dialog is confirmed.
 */
package com.example.module_zqc_pdf_converter.mvi.screen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.sharp.Delete
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_pdf_converter.R
import com.example.module_zqc_pdf_converter.mvi.vm.RecordViewModel
import com.example.module_zqc_pdf_converter.room.entity.RecordEntity
import com.example.module_zqc_pdf_converter.type.RecordDialogType
import com.example.module_zqc_pdf_converter.ui_composable.component.AlertDialogWithButtons
import com.example.module_zqc_pdf_converter.ui_composable.component.RenameDialog
import com.example.module_zqc_pdf_converter.ui_composable.theme.categoryIndicatorColor
import com.example.module_zqc_pdf_converter.ui_composable.theme.scaffoldBackgroundColor
import com.example.module_zqc_pdf_converter.utils.ImageSky

//文档导出记录

internal val tabs = arrayOf("全部", "PDF", "DOCX", "XLSX", "PPTX", "TXT")

/**
 * Top-level record screen that links the view model's state to the two dialogs and the tabbed
 * list; the outer callbacks receive file paths and do the real rename, delete, share or open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversionRecordScreen(
    recordViewModel: RecordViewModel,
    onItemClicked: (String) -> Unit,
    onRenameClick: (String, String) -> Unit, onDeleteClick: (String) -> Unit, onShareClick: (String) -> Unit
) {
    // Decides which dialog is visible: DELETE shows the confirm dialog, RENAME shows the rename
    // dialog, and any other value shows neither.
    val dialogType = recordViewModel.dialogType.collectAsStateWithLifecycle()
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    // Both branches give the tab's own label, so the label is the query key; for example, index 2
    // asks for "DOCX" and index 0 asks for "全部". The initial empty list makes RecordContent show
    // its empty image until the first emission arrives.
    val fileInfo = recordViewModel.getInfoByType(
        if (tabs[selectedTabIndex.intValue] != "全部") tabs[selectedTabIndex.intValue] else "全部"
    ).collectAsStateWithLifecycle(initialValue = emptyList())
    // Collected as State so the confirm lambdas below can read the current path when they are
    // clicked, not when they are created.
    val clickFilePath = recordViewModel.filePath.collectAsStateWithLifecycle()
    // The text typed in the rename dialog; it is cleared only in the rename dialog's onDismiss.
    val newFileName = remember { mutableStateOf("") }
    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {}, containerColor = scaffoldBackgroundColor) {
        // The confirm handler only forwards the path and does not call dismissDialog, so closing
        // after a confirm depends on the outer callback or the view model.
        AlertDialogWithButtons(isShowDialog = dialogType.value == RecordDialogType.DELETE, dialogText = "确定删除此条记录吗", onDismiss = {
            recordViewModel.dismissDialog()
        }, onConfirm = remember(onDeleteClick, clickFilePath) {
            {
                // Reads .value inside the lambda; the remember key is the State object, which
                // stays the same, so the cached lambda still sees later paths.
                onDeleteClick(clickFilePath.value)
            }
        })
        RenameDialog(isShowDialog = dialogType.value == RecordDialogType.RENAME, newFileName = newFileName.value, onFileNameChange = remember {
            {
                newFileName.value = it
            }
        }, onDismiss = {
            recordViewModel.dismissDialog()
            newFileName.value = ""
        }, onConfirm = remember(onRenameClick, clickFilePath) {
            {
                // The argument order is new name first and target path second, matching the
                // (String, String) parameter of onRenameClick.
                onRenameClick(newFileName.value, clickFilePath.value)
            }
        })
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(it), contentAlignment = Alignment.TopStart) {
            // Draws a 60dp light blue band across the top; the white Surface below starts 15dp
            // down, so its rounded top corners sit over the band.
            Canvas(modifier = Modifier
                .fillMaxWidth()
                .height(60.dp), contentDescription = "", onDraw = {
                drawRect(Color(0xFFD0E2FF))
            })
            Surface(modifier = Modifier
                .fillMaxSize()
                .padding(start = 15.dp, end = 15.dp, top = 15.dp), shape = RoundedCornerShape(
                topStart = 12.dp, topEnd = 12.dp
            ), color = Color.White) {
                Column {
                // The row scrolls horizontally because the six segments may not fit the width; a
                // space of 0dp puts the segment borders next to each other.
                SingleChoiceSegmentedButtonRow(Modifier
                    .padding(10.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .horizontalScroll(rememberScrollState()), space = 0.dp) {
                    tabs.forEachIndexed { index, label ->
                        val clickAction = remember(selectedTabIndex, onItemClicked, onShareClick, fileInfo, recordViewModel) {
                            {
                                selectedTabIndex.intValue = index
                            }
                        }
                        // itemShape rounds only the outer ends, using the index out of tabs.size;
                        // for example, index 0 of 6 gets the left rounded end.
                        SegmentedButton(selected = index == selectedTabIndex.intValue, onClick = clickAction, shape = SegmentedButtonDefaults.itemShape(index = index, count = tabs.size),
                            label = { Text(text = label) })
                    }
                }
                // Both branches render the same RecordContent; the filtering per tab already
                // happened through the flow chosen by the selected label.
                when (selectedTabIndex.intValue) {
                    0 -> {
                        RecordContent(fileInfo.value, onItemClicked = onItemClicked, onRenameClick = remember(recordViewModel) {
                            {
                                recordViewModel.showRenameDialog(it)
                            }
                        }, onDeleteClick = remember(recordViewModel) {
                            {
                                recordViewModel.showDeleteDialog(it)

                            }
                        }, onShareClick = onShareClick)
                    }

                    else -> {
                        RecordContent(fileInfo.value, onItemClicked = onItemClicked, onRenameClick = remember(recordViewModel) {
                            {
                                recordViewModel.showRenameDialog(it)
                            }
                        }, onDeleteClick = remember(recordViewModel) {
                            {
                                recordViewModel.showDeleteDialog(it)
                            }
                        }, onShareClick = onShareClick)
                    }
                }
                }
            }
        }
    }
}

/**
 * Renders the records as a spaced lazy list, or a centred placeholder image when the list is
 * empty; each row's lambdas bind that record's path before it reaches the per-path callbacks.
 */
@Composable
internal fun RecordContent(
    list: List<RecordEntity>, modifier: Modifier = Modifier, onItemClicked: (String) -> Unit,
    onRenameClick: (String) -> Unit, onDeleteClick: (String) -> Unit, onShareClick: (String) -> Unit
) {
    if (list.isNotEmpty()) {
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
        ) {
            // Keys combine createTime and fileName, so that pair must be unique within the list,
            // because LazyColumn requires distinct keys.
            items(list, key = {
                it.run {
                    "$createTime-$fileName"
                }
            }, contentType = {
                it.extension.fileFormat
            }) {
                with(it) {
                    FileRecordItem(
                        this, onItemClicked = {
                            onItemClicked(path)

                        }, onRenameClick = remember {
                            {
                                onRenameClick(path)
                            }
                        }, onDeleteClick = remember {
                            {
                                onDeleteClick(path)
                            }
                        }, onShareClick = remember {
                            {
                                onShareClick(path)
                            }
                        })
                }
            }
        }
    } else {
        // Empty state, shown both for an empty category and before the flow's first emission.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.mipmap.module_pdf_img12),
                contentDescription = null,
                modifier = Modifier
                    .size(300.dp)
                    .padding(16.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * One 100dp record card: tapping the card opens the file, and the arrow button opens a menu whose
 * actions first close the menu and then forward to the callbacks.
 */
@Composable
internal fun FileRecordItem(
    entity: RecordEntity, onItemClicked: () -> Unit,
    onRenameClick: () -> Unit, onDeleteClick: () -> Unit, onShareClick: () -> Unit
) {
    // Open state for this row's menu, kept locally so each row expands on its own.
    val isExpanded = remember { mutableStateOf(false) }
    with(entity) {
        Surface(onClick = remember(onItemClicked) {
            {
                onItemClicked()
            }
        }, modifier = Modifier
            .fillMaxWidth()
            .height(100.dp), shape = RoundedCornerShape(12.dp), color = Color.White) {
            Row(modifier = Modifier
                .fillMaxSize()
                .padding(start = 10.dp, end = 10.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly) {
                // painterResource needs a resource id, and ImageSky.getShowImage chooses one from
                // fileSuffix.
                Image(painter = painterResource(ImageSky.getShowImage(fileSuffix)), contentDescription = null, modifier = Modifier.size(48.dp), contentScale = ContentScale.FillBounds)
                // weight(1f) gives the text column all the width left between the icon and the
                // menu button, so a long fileName is cut with an ellipsis.
                Column(modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 10.dp, end = 10.dp)
                    .weight(1.0f), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {
                    Text(text = fileName, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly) {
                        Text(text = fileTime, modifier = Modifier.padding(end = 8.dp), color = Color.Gray, fontSize = 14.sp)
                        Text(text = fileSize, modifier = Modifier.padding(start = 8.dp), color = Color.Gray, fontSize = 14.sp)

                    }
                }
                // Each wrapper collapses the menu before it forwards the action, so the menu is
                // already closed when a dialog or share sheet appears.
                DropdownMenuContent(isExpanded, remember(
                    onRenameClick
                ) {
                    {
                        isExpanded.value = false
                        onRenameClick()
                    }
                }, remember(
                    onDeleteClick
                ) {
                    {
                        isExpanded.value = false
                        onDeleteClick()
                    }
                }, remember(
                    onShareClick
                ) {
                    {
                        isExpanded.value = false
                        onShareClick()
                    }
                })
            }
        }
    }

}

/**
 * Arrow button plus the dropdown anchored to it; the state is passed in from the row so that the
 * row's wrapped actions can also close the menu.
 */
@Composable
private fun DropdownMenuContent(isExpanded: MutableState<Boolean>, onRenameClick: () -> Unit, onDeleteClick: () -> Unit, onShareClick: () -> Unit) {
    val dropdownTextColor = categoryIndicatorColor
    Box(contentAlignment = Alignment.TopStart) {
        IconButton(onClick = remember(isExpanded) {
            {
                isExpanded.value = true
            }
        }) {
            Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
        }
        // Tapping outside or pressing back calls onDismissRequest, which only collapses the menu
        // and triggers no action.
        DropdownMenu(expanded = isExpanded.value, onDismissRequest = remember(isExpanded) {
            {
                isExpanded.value = false
            }
        }, modifier = Modifier.background(Color.White)) {
            // Rename item; the onClick it receives already closes the menu, so this item only has
            // to forward the click.
            DropdownMenuItem(text = {
                Text(
                    text = "重命名", color = dropdownTextColor
                )
            }, onClick = remember(onRenameClick) {
                {
                    onRenameClick()
                }
            }, leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.module_pdf_text), contentDescription = "匹配", tint = dropdownTextColor
                )
            })
            DropdownMenuItem(text = {
                Text(
                    text = "删除", color = dropdownTextColor
                )
            }, onClick = remember(onDeleteClick) {
                {
                    onDeleteClick()
                }
            }, leadingIcon = {
                Icon(
                    imageVector = Icons.Sharp.Delete, contentDescription = "删除", tint = dropdownTextColor
                )
            })
            DropdownMenuItem(text = {
                Text(
                    text = "分享", color = dropdownTextColor
                )
            }, onClick = remember(onShareClick) {
                {
                    onShareClick()
                }
            }, leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Share, contentDescription = "分享", tint = dropdownTextColor
                )
            })
        }
    }
}


@Preview("记录页", showSystemUi = true, device = "spec:width=411dp,height=891dp")
@Composable
private fun ConversionRecordPreview() {
    // viewModel() builds RecordViewModel through the default factory, so the preview only renders
    // if that class can be created that way.
    ConversionRecordScreen(viewModel(), onRenameClick = { newFileName, path -> }, onDeleteClick = {}, onShareClick = {}, onItemClicked = {})
}
