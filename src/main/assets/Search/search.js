// Marks a term and scrolls to the given hit (0-based); returns the number of hits.
function searchTerm(term, index) {
  var count = markTerm(term);
  var marks = document.querySelectorAll('mark.search-hit');
  if (marks.length > 0) marks[Math.min(index || 0, marks.length - 1)].scrollIntoView();
  return count;
}
